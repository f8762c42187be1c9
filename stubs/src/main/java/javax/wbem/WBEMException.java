/* Stand-in for the JSR-48 WBEM client API class javax.wbem.WBEMException (no served Maven artifact with these package names). */
package javax.wbem;

public class WBEMException extends Exception {
	/**
	 * No error ID here, unlike JSR-48's getID.
	 */
	public WBEMException() { super(); }
	public WBEMException(String message) { super(message); }
	public WBEMException(String message, Throwable cause) { super(message, cause); }
	public WBEMException(Throwable cause) { super(cause); }
}
