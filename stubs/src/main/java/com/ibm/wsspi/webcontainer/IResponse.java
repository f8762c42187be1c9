/* Stand-in for the application server's web container SPI com.ibm.wsspi.webcontainer.IResponse: the
 * transport-level response the container writes to. */
package com.ibm.wsspi.webcontainer;

import java.io.IOException;
import java.io.OutputStream;

public interface IResponse {
	void setStatusCode(int code);

	void addHeader(String name, String value);

	OutputStream getOutputStream() throws IOException;
}
