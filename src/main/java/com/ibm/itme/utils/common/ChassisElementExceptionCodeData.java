/*
 * Data bean pairing one chassis slot with one integer reason code. ElementSlotId names the slots
 * and supplies a fixed English label for each. The slots are the 14 nodes, the two parts of each
 * node, four I/O modules, two CMMs and the management node.
 */
package com.ibm.itme.utils.common;

/**
 * One reason code reported for one element of a chassis (or for the management node itself) when a
 * security policy cannot be applied or is pending.
 */
public class ChassisElementExceptionCodeData {

	/** The chassis slot an exception code belongs to, with the text shown for it. */
	public enum ElementSlotId {
		/**
		 * ITE01 to ITE14 are whole nodes.
		 */
		ITE01("Node 01"),
		ITE02("Node 02"),
		ITE03("Node 03"),
		ITE04("Node 04"),
		ITE05("Node 05"),
		ITE06("Node 06"),
		ITE07("Node 07"),
		ITE08("Node 08"),
		ITE09("Node 09"),
		ITE10("Node 10"),
		ITE11("Node 11"),
		ITE12("Node 12"),
		ITE13("Node 13"),
		ITE14("Node 14"),
		/**
		 * A two-digit node number followed by a part digit: ITE011 is node 01 part 1, and ITE142
		 * is node 14 part 2.
		 */
		ITE011("Node 01, part 1"),
		ITE012("Node 01, part 2"),
		ITE021("Node 02, part 1"),
		ITE022("Node 02, part 2"),
		ITE031("Node 03, part 1"),
		ITE032("Node 03, part 2"),
		ITE041("Node 04, part 1"),
		ITE042("Node 04, part 2"),
		ITE051("Node 05, part 1"),
		ITE052("Node 05, part 2"),
		ITE061("Node 06, part 1"),
		ITE062("Node 06, part 2"),
		ITE071("Node 07, part 1"),
		ITE072("Node 07, part 2"),
		ITE081("Node 08, part 1"),
		ITE082("Node 08, part 2"),
		ITE091("Node 09, part 1"),
		ITE092("Node 09, part 2"),
		ITE101("Node 10, part 1"),
		ITE102("Node 10, part 2"),
		ITE111("Node 11, part 1"),
		ITE112("Node 11, part 2"),
		ITE121("Node 12, part 1"),
		ITE122("Node 12, part 2"),
		ITE131("Node 13, part 1"),
		ITE132("Node 13, part 2"),
		ITE141("Node 14, part 1"),
		ITE142("Node 14, part 2"),
		IOM1("I/O module 1"),
		IOM2("I/O module 2"),
		IOM3("I/O module 3"),
		IOM4("I/O module 4"),
		CMM1("CMM 1"),
		CMM2("CMM 2"),
		/**
		 * FSM1 covers codes reported for the management node rather than for a chassis element.
		 */
		FSM1("Management node");

		/**
		 * The label returned for display; it is fixed text and not read from a message bundle.
		 */
		private final String elementSlotIdString;

		private ElementSlotId(String elementSlotIdString) {
			this.elementSlotIdString = elementSlotIdString;
		}

		public String getElementSlotIdString() {
			return elementSlotIdString;
		}
	}

	/**
	 * Null until set; there is no default slot.
	 */
	private ElementSlotId elementId;
	/**
	 * 0 until set; this class does not define what the codes mean.
	 */
	private int exceptionCode;

	public ElementSlotId getElementId() {
		return elementId;
	}

	public void setElementId(ElementSlotId elementId) {
		this.elementId = elementId;
	}

	public int getExceptionCode() {
		return exceptionCode;
	}

	public void setExceptionCode(int exceptionCode) {
		this.exceptionCode = exceptionCode;
	}
}
