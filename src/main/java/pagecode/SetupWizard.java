/*
 * Gives page logic typed, lazily cached handles to components of a wizard view, each found by
 * passing a string key to findComponentInRoot from PageCodeBase. Every getter follows one pattern:
 * while its field is null it runs the lookup and stores the result, so later calls return the
 * stored reference without searching again. No getter depends on another, so they may be called in
 * any order. A lookup that returns null leaves the field null, and the search repeats on the next
 * call.
 */
package pagecode;

import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.component.UIWizard;

import javax.faces.component.UIComponent;
import javax.faces.component.UINamingContainer;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGroup;

public class SetupWizard extends PageCodeBase 
{

	/**
	 * Licence notice held as a compile-time constant; the concatenation of literals is folded by
	 * the compiler, so building it costs nothing at run time.
	 */
	static final String COPYRIGHT = "\n\n" + 
			"Licensed Materials - Property of Example Vendor, \n"+
			"(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n\n";
	/**
	 * Cached form handle; stays null until getForm1 gets a non-null result for the key form1.
	 */
	protected HtmlForm form1;

	/**
	 * The cast is checked only at run time: if the component found under form1 is not an HtmlForm,
	 * this throws ClassCastException before the assignment, so the field stays null and the next
	 * call tries again.
	 */
	protected HtmlForm getForm1() {
		if (form1 == null) {
			form1 = (HtmlForm) findComponentInRoot("form1");
		}
		return form1;
	}

	protected UIComponent ajaxRefreshSubmit1;

	/**
	 * Returned as plain UIComponent with no cast, so this getter cannot fail on type; a caller
	 * that needs a specific component class must cast the result itself.
	 */
	protected UIComponent getAjaxRefreshSubmit1() {
		if (ajaxRefreshSubmit1 == null) {
			ajaxRefreshSubmit1 = findComponentInRoot("ajaxRefreshSubmit1");
		}
		return ajaxRefreshSubmit1;
	}

	protected UIComponent ajaxRefreshSubmit2;

	protected UIComponent getAjaxRefreshSubmit2() {
		if (ajaxRefreshSubmit2 == null) {
			ajaxRefreshSubmit2 = findComponentInRoot("ajaxRefreshSubmit2");
		}
		return ajaxRefreshSubmit2;
	}

	protected UIComponent privUsrPnl;

	protected UIComponent getPrivUsrPnl() {
		if (privUsrPnl == null) {
			privUsrPnl = findComponentInRoot("privUsrPnl");
		}
		return privUsrPnl;
	}

	protected HtmlOutputText privUsrLbl;

	/**
	 * The component under privUsrLbl must be an HtmlOutputText or a subclass, otherwise the
	 * ClassCastException is raised here on first access rather than later where the label is used.
	 */
	protected HtmlOutputText getPrivUsrLbl() {
		if (privUsrLbl == null) {
			privUsrLbl = (HtmlOutputText) findComponentInRoot("privUsrLbl");
		}
		return privUsrLbl;
	}

	protected UISelectItems selectItems1;

	/**
	 * Cached as UISelectItems; the cast requires the component under selectItems1 to be that class
	 * or to extend it.
	 */
	protected UISelectItems getSelectItems1() {
		if (selectItems1 == null) {
			selectItems1 = (UISelectItems) findComponentInRoot("selectItems1");
		}
		return selectItems1;
	}

	protected UIComponent button2;

	protected UIComponent getButton2() {
		if (button2 == null) {
			button2 = findComponentInRoot("button2");
		}
		return button2;
	}

	protected UIComponent behavior13;

	/**
	 * Like every UIComponent getter in this class, no cast is done; a null lookup leaves
	 * behavior13 null and the search runs again on the next call.
	 */
	protected UIComponent getBehavior13() {
		if (behavior13 == null) {
			behavior13 = findComponentInRoot("behavior13");
		}
		return behavior13;
	}

	protected UIComponent hideDialogBe;

	protected UIComponent getHideDialogBe() {
		if (hideDialogBe == null) {
			hideDialogBe = findComponentInRoot("hideDialogBe");
		}
		return hideDialogBe;
	}

	protected UIComponent callHideDialogBe;

	protected UIComponent getCallHideDialogBe() {
		if (callHideDialogBe == null) {
			callHideDialogBe = findComponentInRoot("callHideDialogBe");
		}
		return callHideDialogBe;
	}

	protected UIComponent behavior14;

	protected UIComponent getBehavior14() {
		if (behavior14 == null) {
			behavior14 = findComponentInRoot("behavior14");
		}
		return behavior14;
	}

	protected UIComponent behavior15;

	protected UIComponent getBehavior15() {
		if (behavior15 == null) {
			behavior15 = findComponentInRoot("behavior15");
		}
		return behavior15;
	}

	protected UIComponent hiddendBootOptionBe;

	protected UIComponent getHiddendBootOptionBe() {
		if (hiddendBootOptionBe == null) {
			hiddendBootOptionBe = findComponentInRoot("hiddendBootOptionBe");
		}
		return hiddendBootOptionBe;
	}

	/**
	 * No method here clears this field, so once the lookup succeeds the same wizard instance is
	 * returned on every later call on this object.
	 */
	protected UIWizard setupWizard;

	/**
	 * Casts to UIWizard from the console component library, tying this page to that class being
	 * what is found under the key setupWizard.
	 */
	protected UIWizard getSetupWizard() {
		if (setupWizard == null) {
			setupWizard = (UIWizard) findComponentInRoot("setupWizard");
		}
		return setupWizard;
	}

	protected HtmlPanelGroup dialogsHolder;

	protected HtmlPanelGroup getDialogsHolder() {
		if (dialogsHolder == null) {
			dialogsHolder = (HtmlPanelGroup) findComponentInRoot("dialogsHolder");
		}
		return dialogsHolder;
	}

	protected UIComponent confReqFsDialog;

	protected UIComponent getConfReqFsDialog() {
		if (confReqFsDialog == null) {
			confReqFsDialog = findComponentInRoot("confReqFsDialog");
		}
		return confReqFsDialog;
	}

	protected HtmlOutputText output2;

	protected HtmlOutputText getOutput2() {
		if (output2 == null) {
			output2 = (HtmlOutputText) findComponentInRoot("output2");
		}
		return output2;
	}

	protected HtmlAccessibleSelectOneRadio globalFsType;

	/**
	 * The radio group under globalFsType must be an HtmlAccessibleSelectOneRadio; the cast fails
	 * on any other radio component class.
	 */
	protected HtmlAccessibleSelectOneRadio getGlobalFsType() {
		if (globalFsType == null) {
			globalFsType = (HtmlAccessibleSelectOneRadio) findComponentInRoot("globalFsType");
		}
		return globalFsType;
	}

	protected HtmlPanelGroup group1;

	protected HtmlPanelGroup getGroup1() {
		if (group1 == null) {
			group1 = (HtmlPanelGroup) findComponentInRoot("group1");
		}
		return group1;
	}

	protected UIComponent button1;

	protected UIComponent getButton1() {
		if (button1 == null) {
			button1 = findComponentInRoot("button1");
		}
		return button1;
	}

	protected UIComponent ajaxRefreshSubmit3;

	protected UIComponent getAjaxRefreshSubmit3() {
		if (ajaxRefreshSubmit3 == null) {
			ajaxRefreshSubmit3 = findComponentInRoot("ajaxRefreshSubmit3");
		}
		return ajaxRefreshSubmit3;
	}

	protected UIComponent cancelHiddenButton;

	protected UIComponent getCancelHiddenButton() {
		if (cancelHiddenButton == null) {
			cancelHiddenButton = findComponentInRoot("cancelHiddenButton");
		}
		return cancelHiddenButton;
	}

	protected UIComponent hiddenOkButton;

	protected UIComponent getHiddenOkButton() {
		if (hiddenOkButton == null) {
			hiddenOkButton = findComponentInRoot("hiddenOkButton");
		}
		return hiddenOkButton;
	}

	protected UIComponent radioClickButton;

	protected UIComponent getRadioClickButton() {
		if (radioClickButton == null) {
			radioClickButton = findComponentInRoot("radioClickButton");
		}
		return radioClickButton;
	}

	protected UIComponent hiddenBootOptionButton;

	protected UIComponent getHiddenBootOptionButton() {
		if (hiddenBootOptionButton == null) {
			hiddenBootOptionButton = findComponentInRoot("hiddenBootOptionButton");
		}
		return hiddenBootOptionButton;
	}

	protected UIComponent scriptCollector1;

	protected UIComponent getScriptCollector1() {
		if (scriptCollector1 == null) {
			scriptCollector1 = findComponentInRoot("scriptCollector1");
		}
		return scriptCollector1;
	}

	protected UINamingContainer welcomePage;

	/**
	 * The component under welcomePage must be a UINamingContainer or a subclass for this cast to
	 * succeed.
	 */
	protected UINamingContainer getWelcomePage() {
		if (welcomePage == null) {
			welcomePage = (UINamingContainer) findComponentInRoot("welcomePage");
		}
		return welcomePage;
	}

	protected UIScript radioButton_script;

	/**
	 * Both script getters cast to UIScript; a component of another class under the key throws
	 * ClassCastException and is not cached.
	 */
	protected UIScript getRadioButton_script() {
		if (radioButton_script == null) {
			radioButton_script = (UIScript) findComponentInRoot("radioButton_script");
		}
		return radioButton_script;
	}

	protected UIScript wizard_cancelScript;

	protected UIScript getWizard_cancelScript() {
		if (wizard_cancelScript == null) {
			wizard_cancelScript = (UIScript) findComponentInRoot("wizard_cancelScript");
		}
		return wizard_cancelScript;
	}

}
