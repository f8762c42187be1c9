/*
 * Holds a welcome step's navigator data in two synchronized lists: the display properties, keyed
 * by id, and the tasks its link can start. Readers get copies, so later additions do not change a
 * list already returned, and callers cannot alter the node through them.
 */
package com.ibm.itme.console.welcome.ng;

import java.util.ArrayList;
import java.util.List;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;

/**
 * The node of one welcome-page step: its display properties (title, description, image,
 * enablement, additional info) and the tasks its link starts, the first being the default.
 */
public class StepNode extends NavNodeAdapter
{
    private final List<INavProperty> m_properties = new ArrayList<INavProperty>();
    private final List<INavTask> m_tasks = new ArrayList<INavTask>();

    public StepNode(String id) {
        super(new NavNodeId("WelcomeStep", id));
    }

    /** Sets the property (replacing one of the same id); type is the navigator's property type. */
    public synchronized void addProperty(String id, Object value, int type) {
        // The linear search by id keeps ids unique: adding title A and then title B leaves one
        // title property, holding B, in its original slot.
        for (int i = 0; i < m_properties.size(); i++) {
            if (m_properties.get(i).getId().equals(id)) {
                m_properties.set(i, new NavProperty(id, value, type, null));
                return;
            }
        }
        m_properties.add(new NavProperty(id, value, type, null));
    }

    public synchronized List<INavProperty> getProperties() throws NavException {
        return new ArrayList<INavProperty>(m_properties);
    }

    public synchronized void addTask(UsmiTask task) {
        // Null tasks are skipped, so the first non-null task added stays the default.
        if (task != null) {
            m_tasks.add(task);
        }
    }

    /** The task the step's link starts, or null. */
    public synchronized INavTask getDefaultTask() throws NavException {
        return m_tasks.isEmpty() ? null : m_tasks.get(0);
    }

    public synchronized List<INavTask> getTasks(Object selection) throws NavException {
        // The selection is ignored; every selection gets the same tasks.
        return new ArrayList<INavTask>(m_tasks);
    }
}
