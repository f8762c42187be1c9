/*
 * Keeps process-wide registries that plug-ins fill through the register methods and the tab reads
 * through the getters. Categories and links are stored in registration order and are sorted by
 * weight into a fresh list on every read. Notifiers are looked up by task id. Nothing is ever
 * removed, and registering the same object twice lists it twice.
 */
package com.ibm.vmi.ui.applmgmttab.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategory;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkNotifier;

/**
 * The categories, links and link notifiers the plug-ins contribute to the appliance management
 * tab; plug-ins register them as they start.
 */
public class ApplianceTabExtensionUtility {

	/**
	 * Copy-on-write lists let a page iterate while another thread registers, without
	 * ConcurrentModificationException, because each read sees a snapshot.
	 */
	private static final List<IApplMgmtTabCategory> CATEGORIES = new CopyOnWriteArrayList<IApplMgmtTabCategory>();
	private static final List<IApplMgmtTabCategoryLink> LINKS = new CopyOnWriteArrayList<IApplMgmtTabCategoryLink>();
	/**
	 * ConcurrentHashMap rejects null keys, so registering a notifier whose getTaskId returns null
	 * throws NullPointerException.
	 */
	private static final Map<String, IApplMgmtTabCategoryLinkNotifier> NOTIFIERS = new ConcurrentHashMap<String, IApplMgmtTabCategoryLinkNotifier>();

	private ApplianceTabExtensionUtility() {
	}

	public static void registerCategory(IApplMgmtTabCategory category) {
		CATEGORIES.add(category);
	}

	public static void registerCategoryLink(IApplMgmtTabCategoryLink link) {
		LINKS.add(link);
	}

	public static void registerCategoryLinkNotifier(IApplMgmtTabCategoryLinkNotifier notifier) {
		NOTIFIERS.put(notifier.getTaskId(), notifier);
	}

	/** The categories, by sort weight. */
	public static List<IApplMgmtTabCategory> getCategories() {
		List<IApplMgmtTabCategory> list = new ArrayList<IApplMgmtTabCategory>(CATEGORIES);
		// Collections.sort is stable. Weights 20, 10, 20 come back as 10, then both 20s in
		// registration order.
		Collections.sort(list, new Comparator<IApplMgmtTabCategory>() {
			public int compare(IApplMgmtTabCategory a, IApplMgmtTabCategory b) {
				return Integer.compare(a.getSortWeight(), b.getSortWeight());
			}
		});
		return list;
	}

	/** The links of the category, by sort weight. */
	public static List<IApplMgmtTabCategoryLink> getCategoryLinks(String categoryId) {
		List<IApplMgmtTabCategoryLink> list = new ArrayList<IApplMgmtTabCategoryLink>();
		for (IApplMgmtTabCategoryLink link : LINKS) {
			// A null categoryId matches nothing and yields an empty list.
			if (categoryId != null && categoryId.equals(link.getParentCategoryId())) {
				list.add(link);
			}
		}
		Collections.sort(list, new Comparator<IApplMgmtTabCategoryLink>() {
			public int compare(IApplMgmtTabCategoryLink a, IApplMgmtTabCategoryLink b) {
				return Integer.compare(a.getSortWeight(), b.getSortWeight());
			}
		});
		return list;
	}

	/** The notifier that reports the pending state of the link's task, or null. */
	public static IApplMgmtTabCategoryLinkNotifier getCategoryLinkNotifier(String taskId) {
		// The null check is needed because ConcurrentHashMap.get throws on a null key.
		return taskId == null ? null : NOTIFIERS.get(taskId);
	}
}
