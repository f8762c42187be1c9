package com.ibm.itme.console.manageRoles;
import javax.faces.el.MethodBinding;
import javax.faces.context.FacesContext;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.UIComponent;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlCommandExButton;

public class AbstractDeleteCustomRoleTask {
    public String getTaskID() { return null; }
}
