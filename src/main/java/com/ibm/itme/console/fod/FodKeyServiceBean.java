/*
 * Backs the console page that imports key files into the FoD key service, reports whether any keys
 * are installed, and offers the choice between the FSM key list and all keys. The key service
 * comes from ITMEHomePageActivator, and dialogs are closed through the INavGuiService found in the
 * thread context. The list choices and the selected choice are static, so all bean instances share
 * them. Each new bean rebuilds the choices, so a current FacesContext must exist when one is
 * constructed.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import java.io.File;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.naming.ServiceUnavailableException;

public class FodKeyServiceBean {
	static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Example Vendor, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n"
		+ "\n\n"; //$NON-NLS-1$

	/* path of the file that will be imported into the FOD service */
	private String filename;

	/* currently selected key list choice */
	private static String selectedFodListChoice = "FSM";
	
	/* valid choices for the list of FoD keys to display */
	private static SelectItem[] fodListChoices = new SelectItem[]{};

	/**
	 * Each construction rebuilds the shared choice array with the current request's locale, so the
	 * labels follow the locale of the most recently created bean.
	 */
	public FodKeyServiceBean()
	{
		filename = null;
		
		initializeStaticData();
	}

	/**
	 * Get a reference to the FodKeyBean instance in the current user session. 
	 * 
	 * @return FodKeyServiceBean instance for this userSession
	 */
	public static FodKeyServiceBean getSessionInstance()
	{
		// The JSF value binding looks up the bean registered as fodKeyServiceBean in its
		// configured scope; this needs a current FacesContext.
		FacesContext fc = FacesContext.getCurrentInstance();
		
		FodKeyServiceBean b = 
			(FodKeyServiceBean) fc.getApplication().createValueBinding("#{fodKeyServiceBean}").getValue(fc); //$NON-NLS-1$

		return b;
	}
	
	/**
	 * Check FOD to determine whether any keys at all are installed.
	 * 
	 * @return  true if the FOD service reports installed keys
	 *          false if it reports none or is not available
	 */
	public boolean hasInstalledKeys()
	{
		/* no keys unless the service reports some */
		boolean  hasKeys = false;
		// Both paths report hasKeys, so an unavailable service reads the same as an empty
		// inventory.
		boolean  result;
		try
		{
			FodKeyService  fodKeyService  =  ITMEHomePageActivator.getFodKeyService();
			// Only the inventory keys are checked: an empty collection gives false, and a single
			// key gives true.
			hasKeys = ! fodKeyService.getInventoryKeys().isEmpty();
			result = hasKeys;
		}
		catch (ServiceUnavailableException  sue)
		{
			/* return false */
			result = hasKeys;
		}

		return result;
	}
	
	/**
	 * Initialize the static fields.
	 */
	private static void initializeStaticData()
	{
		// The abbreviated product name is filled into the FSM label so that it names the product.
		String abbrevProductName = BrandingService.getInstance().getGlobalizedString(getLocale(), "FSM_ABBREVIATED_PRODUCT_NAME"); //$NON-NLS-1$

		// The first entry's value "FSM" matches the initial value of selectedFodListChoice, so the
		// FSM list is selected by default.
		fodListChoices = new SelectItem[2];
		fodListChoices[0] = new SelectItem("FSM", ITMEConsoleStringFetcher.getString("FOD_KEY_LIST_FSM", getLocale(), abbrevProductName)); //$NON-NLS-1$ //$NON-NLS-2$
		fodListChoices[1] = new SelectItem("ALL", ITMEConsoleStringFetcher.getString("FOD_KEY_LIST_ALL", getLocale())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Sets the filename parameter of the bean
	 *  
	 * @param filename the path of the file that will be imported into the FOD Service 
	 */
	public void setFilename(String filename)
	{
		this.filename = filename;
	}

	/**
	 * Returns the filename parameter of the bean
	 * 
	 * @return filename the path of the file that will be imported into the FOD Service 
	 */
	public String getFilename()
	{
		return filename;
	}
	
	public void setSelectedFodListChoice( String selectedFodListChoice )
	{
		// Because the field is static, the choice set here applies to every instance of the bean,
		// not only to this one.
		FodKeyServiceBean.selectedFodListChoice = selectedFodListChoice;
	}
	
	public String getSelectedFodListChoice()
	{
		return selectedFodListChoice;
	}
	
	public SelectItem[] getFodListChoices()
	{
		return fodListChoices;
	}
	
	/**
	 * Imports the FoD key file described by filename and deletes the file afterwards.
	 * The current dialog is hidden in any case.
	 */
	public void importKey()
	{
		FodKeyService  fodKeyService  =  null;
		try
		{
			fodKeyService  =  ITMEHomePageActivator.getFodKeyService();
			
		}
		catch (Exception  e)
		{
			// Returning here still runs the finally block, so the dialog closes even when the
			// service cannot be reached.
			Logger.getAnonymousLogger( "com.ibm.itme.console"  ).log(
				Level.WARNING, "FoD Key Service not available", e  );  //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		finally
		{
			// This runs after the lookup whether or not it succeeded, so the dialog is already
			// hidden before the import below starts.
			INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());

			guiService.hideDialog();
		}

		try
		{
			// The filename must have been set through setFilename before this runs.
			File file = new File( filename );
			fodKeyService.importKey( file );

			// The file is deleted only after importKey returns normally; if the import throws, the
			// file stays. The result of delete is ignored.
			file.delete();
		}
		catch (Exception e)
		{
			// A failure during the import is shown in the console message area instead of being
			// thrown to the page.
			ITMEConsoleUtils.displayMessageFromException( (MessageException) e  );
		}
	}

	/**
	 * Clears any displayed messages and hides the current dialog.
	 * 
	 * @param value not used
	 * @return null
	 */
	public Object cancel(Object value)
	{
		// Messages are cleared first so that errors from an earlier import attempt are not left
		// behind when the dialog closes.
		ITMEConsoleUtils.clearDisplayMessages();
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		
		guiService.hideDialog();
		
		return null;
	}

	/** 
	 * Get the locale of the current faces context.
	 * 
	 * @return java.util.Locale instance for the current faces context. 
	 */
	private static Locale getLocale()
	{
		// The locale is read from the request in progress; the static initializer also relies on
		// this.
		return UIFacesUtils.getLocale(FacesContext.getCurrentInstance());		
	}
}
