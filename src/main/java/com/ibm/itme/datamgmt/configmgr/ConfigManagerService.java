/*
 * Reads and writes node settings through the platform's configuration manager, identifying each
 * node by its endpoint id. Network settings go out as an XML block built from a
 * NetworkConfigBlockBean's key map; boot settings go out as BladeBootSequenceConfigBlockBean.toXML
 * and come back by parsing the UefiConfig block the manager reports. Every manager or parse
 * failure is rethrown as FRMDataMgmtException with key CONFIG_MANAGER_FAILED and the node's id as
 * its value.
 */
package com.ibm.itme.datamgmt.configmgr;

import com.ibm.director.configmgr.impl.ConfigurationManagerService;
import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;
import com.ibm.itme.datamgmt.FRMDataMgmtException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Applies and reads node configuration through the platform's configuration manager: the network
 * configuration block (NetworkConfig plug-in) and the UEFI boot settings (UefiConfig plug-in).
 */
public class ConfigManagerService {

	public static final String NETWORK_CONFIG_PLUGIN = "NetworkConfig";
	public static final String UEFI_CONFIG_PLUGIN = "UefiConfig";

	/** The platform's configuration manager (the server's own when none was set). */
	public static IConfigurationManagerService configManager = new ConfigurationManagerService();

	public static void setNetworkConfig(NetworkConfigBlockBean bean) throws FRMDataMgmtException {
		// The root key 1 handed to generateHashMapData must match the root key toXML starts from;
		// a map without key 1 yields an empty block.
		HashMap<Integer, String> data = bean.generateHashMapData(Integer.valueOf(1));
		String block = ConfigBlockBean.toXML(data, 1, NetworkConfigBlockBean.DELIMITER);
		try {
			configManager.applyPluginConfigurationSettings(bean.getMepId(), NETWORK_CONFIG_PLUGIN, block, 0);
		} catch (Exception e) {
			throw new FRMDataMgmtException("CONFIG_MANAGER_FAILED", e, Long.toString(bean.getMepId()));
		}
	}

	/** The boot settings of the first node that has some, or null when none has. */
	public static BladeBootSequenceConfigBlockBean getBootSequences(List<Long> mepIds) throws FRMDataMgmtException {
		for (Long mepId : mepIds) {
			try {
				// Nodes are tried in list order and the first one reporting a UefiConfig plug-in
				// wins, even if its block has no settings; an empty list yields null.
				for (IServerPluginInfo info : configManager.getCurrentConfigurationSettingsByMepId(mepId.longValue(), false)) {
					if (UEFI_CONFIG_PLUGIN.equals(info.getUniqueName())) {
						return parse(mepId.longValue(), info.getConfigurationSettingsInstance().getConfigurationBlock());
					}
				}
			} catch (Exception e) {
				// A failure on any node ends the search rather than moving on to the next node.
				throw new FRMDataMgmtException("CONFIG_MANAGER_FAILED", e, mepId.toString());
			}
		}
		return null;
	}

	private static BladeBootSequenceConfigBlockBean parse(long mepId, String block) throws Exception {
		BladeBootSequenceConfigBlockBean bean = new BladeBootSequenceConfigBlockBean(mepId);
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// The parser rejects any block with a DOCTYPE declaration; that parse error reaches the
		// caller as CONFIG_MANAGER_FAILED.
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element root = f.newDocumentBuilder().parse(new ByteArrayInputStream(block.getBytes(StandardCharsets.UTF_8)))
				.getDocumentElement();
		// getElementsByTagName searches all descendants in document order, so nested attribute
		// elements are found too.
		NodeList attrs = root.getElementsByTagName(XMLTagConstants.UEFICONFIGEXT_UEFI_ATTRIBUTE_TAG);
		List<BladeBootSeqUefiAttributeBean> list = new ArrayList<BladeBootSeqUefiAttributeBean>();
		for (int i = 0; i < attrs.getLength(); i++) {
			Element a = (Element) attrs.item(i);
			NodeList names = a.getElementsByTagName(XMLTagConstants.UEFICONFIGEXT_ATTRIBUTE_NAME_TAG);
			NodeList values = a.getElementsByTagName(XMLTagConstants.UEFICONFIGEXT_CURRENT_VALUE_TAG);
			List<String> current = new ArrayList<String>();
			for (int j = 0; j < values.getLength(); j++) {
				current.add(values.item(j).getTextContent());
			}
			// A setting without a name element gets an empty name; with several, the first is
			// used.
			list.add(new BladeBootSeqUefiAttributeBean(names.getLength() > 0 ? names.item(0).getTextContent() : "", current));
		}
		bean.setUefiAttributes(list);
		return bean;
	}

	public static void setBootSequence(BladeBootSequenceConfigBlockBean bean) throws FRMDataMgmtException {
		try {
			// The same block shape that parse reads, so a bean read with getBootSequences can be
			// applied back unchanged.
			configManager.applyPluginConfigurationSettings(bean.getMepId(), UEFI_CONFIG_PLUGIN, bean.toXML(), 0);
		} catch (Exception e) {
			throw new FRMDataMgmtException("CONFIG_MANAGER_FAILED", e, Long.toString(bean.getMepId()));
		}
	}
}
