/*
 * Page-code class that adds nothing to PageCodeBase except a licence text constant.
 */
package pagecode;

public class FinishPage extends PageCodeBase 
{

	static final String COPYRIGHT = "\n\n" + 
			"Licensed Materials - Property of Example Vendor, \n"+
			"(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n\n";

}
