package com.ibm.itme.console.wizard;

import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * Base of the console's wizard page beans: a page that is shown unless hidden, valid unless the
 * page checks more, and has no pre- or post-processing unless the page adds some.
 */
public abstract class AbstractWizardBean extends BaseFacesBean implements IWizardPage
{
    private boolean m_hidden = false;

    public boolean isHidden() {
        return m_hidden;
    }

    public void setHidden(boolean hidden) {
        m_hidden = hidden;
    }

    public void reset() {
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
    }

    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }
}
