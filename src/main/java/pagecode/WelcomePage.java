/*
 * Gives page logic typed, lazily cached handles to components of a welcome view, each found by
 * passing a string key to findComponentInRoot from PageCodeBase. Every getter searches only while
 * its field is null and then keeps the result, so repeated calls cost one lookup at most once it
 * succeeds. Getters are independent and may be called in any order. Where a getter casts, a
 * component of another class under the key throws ClassCastException and nothing is stored.
 */
package pagecode;

import com.ibm.usmi.console.faces.component.HtmlMessageBox;

import javax.faces.component.UIComponent;
import javax.faces.component.UINamingContainer;
import javax.faces.component.html.HtmlOutputText;

public class WelcomePage extends PageCodeBase 
{

	/**
	 * Licence notice as a compile-time constant string, the same text as in the other page
	 * classes.
	 */
	static final String COPYRIGHT = "\n\n" + 
			"Licensed Materials - Property of Example Vendor, \n"+
			"(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n\n";
	protected UINamingContainer viewFragment1;

	/**
	 * Casts to UINamingContainer; a component of another class under viewFragment1 raises
	 * ClassCastException and leaves the field unset.
	 */
	protected UINamingContainer getViewFragment1() {
		if (viewFragment1 == null) {
			viewFragment1 = (UINamingContainer) findComponentInRoot("viewFragment1");
		}
		return viewFragment1;
	}

	protected UIComponent scriptCollector1;

	/**
	 * SetupWizard looks up the same key, but each page-code object keeps its own instance field,
	 * so the two classes never share a cached reference.
	 */
	protected UIComponent getScriptCollector1() {
		if (scriptCollector1 == null) {
			scriptCollector1 = findComponentInRoot("scriptCollector1");
		}
		return scriptCollector1;
	}

	protected UIComponent mainPanelBox;

	protected UIComponent getMainPanelBox() {
		if (mainPanelBox == null) {
			mainPanelBox = findComponentInRoot("mainPanelBox");
		}
		return mainPanelBox;
	}

	protected UIComponent VMI_glblMsgPanel_ex;

	protected UIComponent getVMI_glblMsgPanel_ex() {
		if (VMI_glblMsgPanel_ex == null) {
			VMI_glblMsgPanel_ex = findComponentInRoot("VMI_glblMsgPanel_ex");
		}
		return VMI_glblMsgPanel_ex;
	}

	protected HtmlMessageBox VMI_glblMsgBox_ex;

	/**
	 * Casts to HtmlMessageBox from the console component library; the component under
	 * VMI_glblMsgBox_ex must be that class or a subclass.
	 */
	protected HtmlMessageBox getVMI_glblMsgBox_ex() {
		if (VMI_glblMsgBox_ex == null) {
			VMI_glblMsgBox_ex = (HtmlMessageBox) findComponentInRoot("VMI_glblMsgBox_ex");
		}
		return VMI_glblMsgBox_ex;
	}

	protected UIComponent descriptionPanelBox;

	protected UIComponent getDescriptionPanelBox() {
		if (descriptionPanelBox == null) {
			descriptionPanelBox = findComponentInRoot("descriptionPanelBox");
		}
		return descriptionPanelBox;
	}

	protected HtmlOutputText description;

	/**
	 * Cached as HtmlOutputText; the cast fails if the component under description is any other
	 * class.
	 */
	protected HtmlOutputText getDescription() {
		if (description == null) {
			description = (HtmlOutputText) findComponentInRoot("description");
		}
		return description;
	}

	/**
	 * Tasks one to six each have three cached handles, a panel box, an image and an output text,
	 * whose keys end in the task number; only the output text handles are cast.
	 */
	protected UIComponent descriptionPanelBox_task1;

	protected UIComponent getDescriptionPanelBox_task1() {
		if (descriptionPanelBox_task1 == null) {
			descriptionPanelBox_task1 = findComponentInRoot("descriptionPanelBox_task1");
		}
		return descriptionPanelBox_task1;
	}

	protected UIComponent imageEx1;

	/**
	 * Kept as UIComponent with no cast, so any component class found under imageEx1 is accepted.
	 */
	protected UIComponent getImageEx1() {
		if (imageEx1 == null) {
			imageEx1 = findComponentInRoot("imageEx1");
		}
		return imageEx1;
	}

	protected HtmlOutputText task1_desc;

	/**
	 * Same pattern for each task text: the cast to HtmlOutputText runs before the assignment, so a
	 * wrong type leaves task1_desc null.
	 */
	protected HtmlOutputText getTask1_desc() {
		if (task1_desc == null) {
			task1_desc = (HtmlOutputText) findComponentInRoot("task1_desc");
		}
		return task1_desc;
	}

	protected UIComponent descriptionPanelBox_task2;

	protected UIComponent getDescriptionPanelBox_task2() {
		if (descriptionPanelBox_task2 == null) {
			descriptionPanelBox_task2 = findComponentInRoot("descriptionPanelBox_task2");
		}
		return descriptionPanelBox_task2;
	}

	protected UIComponent imageEx2;

	protected UIComponent getImageEx2() {
		if (imageEx2 == null) {
			imageEx2 = findComponentInRoot("imageEx2");
		}
		return imageEx2;
	}

	protected HtmlOutputText task2_desc;

	protected HtmlOutputText getTask2_desc() {
		if (task2_desc == null) {
			task2_desc = (HtmlOutputText) findComponentInRoot("task2_desc");
		}
		return task2_desc;
	}

	protected UIComponent descriptionPanelBox_task3;

	protected UIComponent getDescriptionPanelBox_task3() {
		if (descriptionPanelBox_task3 == null) {
			descriptionPanelBox_task3 = findComponentInRoot("descriptionPanelBox_task3");
		}
		return descriptionPanelBox_task3;
	}

	protected UIComponent imageEx3;

	protected UIComponent getImageEx3() {
		if (imageEx3 == null) {
			imageEx3 = findComponentInRoot("imageEx3");
		}
		return imageEx3;
	}

	protected HtmlOutputText task3_desc;

	protected HtmlOutputText getTask3_desc() {
		if (task3_desc == null) {
			task3_desc = (HtmlOutputText) findComponentInRoot("task3_desc");
		}
		return task3_desc;
	}

	protected UIComponent descriptionPanelBox_task4;

	protected UIComponent getDescriptionPanelBox_task4() {
		if (descriptionPanelBox_task4 == null) {
			descriptionPanelBox_task4 = findComponentInRoot("descriptionPanelBox_task4");
		}
		return descriptionPanelBox_task4;
	}

	protected UIComponent imageEx4;

	protected UIComponent getImageEx4() {
		if (imageEx4 == null) {
			imageEx4 = findComponentInRoot("imageEx4");
		}
		return imageEx4;
	}

	protected HtmlOutputText task4_desc;

	protected HtmlOutputText getTask4_desc() {
		if (task4_desc == null) {
			task4_desc = (HtmlOutputText) findComponentInRoot("task4_desc");
		}
		return task4_desc;
	}

	protected UIComponent descriptionPanelBox_task5;

	protected UIComponent getDescriptionPanelBox_task5() {
		if (descriptionPanelBox_task5 == null) {
			descriptionPanelBox_task5 = findComponentInRoot("descriptionPanelBox_task5");
		}
		return descriptionPanelBox_task5;
	}

	protected UIComponent imageEx5;

	protected UIComponent getImageEx5() {
		if (imageEx5 == null) {
			imageEx5 = findComponentInRoot("imageEx5");
		}
		return imageEx5;
	}

	protected HtmlOutputText task5_desc;

	/**
	 * A null result is not cached, so if task5_desc cannot be found each call searches again.
	 */
	protected HtmlOutputText getTask5_desc() {
		if (task5_desc == null) {
			task5_desc = (HtmlOutputText) findComponentInRoot("task5_desc");
		}
		return task5_desc;
	}

	protected UIComponent descriptionPanelBox_task6;

	protected UIComponent getDescriptionPanelBox_task6() {
		if (descriptionPanelBox_task6 == null) {
			descriptionPanelBox_task6 = findComponentInRoot("descriptionPanelBox_task6");
		}
		return descriptionPanelBox_task6;
	}

	protected UIComponent imageEx6;

	protected UIComponent getImageEx6() {
		if (imageEx6 == null) {
			imageEx6 = findComponentInRoot("imageEx6");
		}
		return imageEx6;
	}

	protected HtmlOutputText task6_desc;

	protected HtmlOutputText getTask6_desc() {
		if (task6_desc == null) {
			task6_desc = (HtmlOutputText) findComponentInRoot("task6_desc");
		}
		return task6_desc;
	}

	protected UIComponent ajaxsumbitformessage;

	/**
	 * Returned as UIComponent without a cast; as with every getter here, a null lookup is not
	 * stored and is repeated on the next call.
	 */
	protected UIComponent getAjaxsumbitformessage() {
		if (ajaxsumbitformessage == null) {
			ajaxsumbitformessage = findComponentInRoot("ajaxsumbitformessage");
		}
		return ajaxsumbitformessage;
	}

}
