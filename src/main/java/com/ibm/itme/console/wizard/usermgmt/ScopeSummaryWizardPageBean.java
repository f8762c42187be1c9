/*
 * Generic base for wizard summary pages that show a summary collection of type C. The collection
 * is handed in through setScopeSummaryCollection. Pre-processing asks the subclass's refresh to
 * reload it before the page shows. list fills a named page component with one output text per
 * name.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.model.AbstractItmeCollection;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

/**
 * The summary page of a user-management wizard: the roles on the resources the scope pages chose,
 * in a summary collection that registers itself here.
 */
public abstract class ScopeSummaryWizardPageBean<C extends AbstractItmeCollection> extends UserMgmtWizardPageBean {

    protected C m_scopeSummaryCollection;

    protected ScopeSummaryWizardPageBean(String pageName, String headingKey) {
        super(pageName, "SUMMARY_TITLE", headingKey);
    }

    public C getScopeSummaryCollection() {
        return m_scopeSummaryCollection;
    }

    public void setScopeSummaryCollection(C collection) {
        m_scopeSummaryCollection = collection;
    }

    /** The summary shows the scope pages' current choices. */
    public void performPreProcessing() {
        // Does nothing until a collection has been set.
        if (m_scopeSummaryCollection != null) {
            refresh(m_scopeSummaryCollection);
        }
    }

    /** Shows the names (the groups or members chosen) in the page's box of that id, one a row. */
    protected void list(String boxId, String[] names) {
        UIComponent box = findComponentInRoot(boxId);
        // A missing component is ignored. Otherwise the children are cleared first, so repeated
        // calls do not add duplicates, and an empty array leaves the box empty.
        if (box != null) {
            box.getChildren().clear();
            for (String name : names) {
                HtmlOutputText text = new HtmlOutputText();
                text.setValue(name);
                box.getChildren().add(text);
            }
        }
    }

    /** Reads the scope pages' choices into the collection again. */
    protected abstract void refresh(C collection);
}
