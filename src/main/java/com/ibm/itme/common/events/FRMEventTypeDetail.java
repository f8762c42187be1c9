/*
 * Keeps an ordered table of event-type details as four parallel lists, with one row added per
 * addEventTypeDetail call. All getters take a row index and throw IndexOutOfBoundsException
 * outside 0 to size()-1. Value arrays are copied in and out, so callers cannot alter stored rows.
 */
package com.ibm.itme.common.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The details an event type carries: for each an id, a label key, a value type and the values.
 */
public class FRMEventTypeDetail
{
    /**
     * The four lists always have equal length, because only addEventTypeDetail appends to them and
     * it adds to all four together.
     */
    private final List<String> m_labelKeys = new ArrayList<String>();
    private final List<String> m_ids = new ArrayList<String>();
    private final List<Integer> m_types = new ArrayList<Integer>();
    private final List<String[]> m_values = new ArrayList<String[]>();

    /**
     * @param labelKey key of the detail's label
     * @param id id of the detail
     * @param type value type of the detail
     * @param values the values the detail can take
     */
    public void addEventTypeDetail(String labelKey, String id, int type, String[] values)
    {
        m_labelKeys.add(labelKey);
        m_ids.add(id);
        m_types.add(Integer.valueOf(type));
        // Null values are stored as an empty array, so getValues never returns null for an
        // existing row.
        m_values.add((values != null) ? values.clone() : new String[0]);
    }

    public int size()
    {
        return m_ids.size();
    }

    /** @return the label of the detail at the index (its label key, the details have no bundle) */
    public String getLabel(int index, Locale locale)
    {
        // The locale is not used; the stored label key is returned as is.
        return m_labelKeys.get(index);
    }

    public String getId(int index)
    {
        return m_ids.get(index);
    }

    public int getType(int index)
    {
        return m_types.get(index).intValue();
    }

    public String[] getValues(int index)
    {
        return m_values.get(index).clone();
    }

    public boolean contains(String id)
    {
        // Checks ids only. Duplicate ids are accepted, and the getters tell them apart only by
        // index.
        return m_ids.contains(id);
    }
}
