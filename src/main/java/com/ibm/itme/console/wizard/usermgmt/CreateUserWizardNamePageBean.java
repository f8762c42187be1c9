package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.util.VerifyConnection;
import com.ibm.itme.utils.common.Password;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.services.security.IUser;

import java.util.logging.Level;

import javax.faces.application.Application;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Backing bean for Create User Wizard Name Page   
 */
public class CreateUserWizardNamePageBean extends ITMEUserMgmtBaseBean implements IWizardPage
{
	// Fields    
	public static final String PAGE_NAME = "CreateUserWizardNamePage";
	private static final String CLASS = CreateUserWizardNamePageBean.class.getName();

	
	/** This is the limit for the value of SSH Timeout */
	public static int MIN_NUM_SHH_TIMEOUT	= 0;
	/**
	 * These limits bound the inclusive range shown in message ID_MESSAGE_1069. With these values,
	 * any entry from 0 to 2147483647 passes.
	 */
	public static int MAX_NUM_SSH_TIMEOUT	= Integer.MAX_VALUE;
		
	//	Carries the user details keyed in by the client from the dialog 
	private IUser 	    m_targetUser;
	private String 	  m_name;
	private String	  m_password;
	private String 	  m_confirmationPassword;
	private String 	  m_description;
	private String 	  m_sshTimeout;
	private String    m_passwordWarningString;
	
	private Boolean   m_disabled;
	private Boolean   m_passwordRendered;
	private Boolean   m_passwordRequired;
	private Boolean   m_confirmationPasswordRequired;
	
	/**
	 * The warning is rendered by default until initializeData decides otherwise.
	 */
	private boolean   m_passwordWarningRendered;
	
	/** Constructor - PUBLIC */
	public CreateUserWizardNamePageBean()
	{
		m_targetUser						= null;
		m_name								= "";
		m_password							= "";
		m_confirmationPassword				= "";
		m_description						= "";
		m_sshTimeout				        = "";
		m_passwordWarningString             = "";
		
		m_disabled							= Boolean.FALSE;
		m_passwordRendered					= Boolean.TRUE;
		m_passwordRequired					= Boolean.TRUE;
		m_confirmationPasswordRequired		= Boolean.TRUE;
		
        m_passwordWarningRendered           = true;
		// This runs inside the constructor, so the connection check and the warning text lookup
		// happen each time the bean is created.
		initializeData();
	}   
	
	/* Initializes page bean data variables at the time of construction */
	private void initializeData()
	{    
        /* Render the password warning message depending on the
         * connection security check
         */        
        
        VerifyConnection connect = new VerifyConnection();      
       
       // If the check throws, setPasswordWarningRendered is never called. The flag stays true from
       // the constructor, and the warning string stays "".
       try
       {
    	   // A secure result renders the warning and an insecure result hides it. The mapping is
    	   // kept exactly as the branches state it.
    	   if(connect.FRMisSecure())
    	   {
    		   setPasswordWarningRendered(true);   
    	   }
    	   else
    	   {
    		   setPasswordWarningRendered(false);
    	   }
       }
       catch(Exception e)
       {
    	   // Keep the default warning state if the check fails
       }            
	}
	
	//	Returns the short description of the page
	public String getWizardTOCTitle()
	{
		return ITMEConsoleStringFetcher.getString( "USERNAME_PAGE_TITLE", ITMEConsoleUtils.getLocale());
	} 

	//  Returns the short description of the page
	public String getWizardTitle()
	{   
        return ITMEConsoleStringFetcher.getString( "USERNAME_PAGE_TITLE", ITMEConsoleUtils.getLocale());
	}
	
	//	Returns the long description of the page
	public String getWizardDescription()
	{
        return ITMEConsoleStringFetcher.getString( "USERNAME_PAGE_HEADING", ITMEConsoleUtils.getLocale());
	}

	//  Returns the name of the page
	public String getPageName()
	{
        return CreateUserWizardNamePageBean.PAGE_NAME;
	}

	//	Stub: reset function
	public void reset()
	{
	}

	//  Stub: performPreProcessing pre-work function
	public void performPreProcessing()
	{ 
	}

	//    Stub: Before commit post-work function
	public void performPostProcessing()
	{
		// Messages left over from validation are cleared when the page is left.
		clearDisplayMessages();
	}
	
	//	Validates the page
	public PageStatus validate( boolean performMessageDisplay)
	{
        // A later check only runs while the status is still VALID, so at most one error is
        // reported per call.
        PageStatus pageStatus = PageStatus.VALID;

		//	Reset the field level validity of NameSshTimeout_Field; it will
		//	be set if an issue is detected in the validators
		setSshTimeoutValid(true);

		//	CREATE MODE
		if ( getWizardMode() == ITMEConsoleConstants.CREATE_MODE)
		{
			//	Username must be unique
			m_name = m_name.trim();

			// The name is trimmed in place before the uniqueness check, so the bean keeps the
			// trimmed value for later pages. A null name fails on trim() before this point.
			if ( ITMEConsoleUtils.userExists( m_name))
			{
				ITMEConsoleUtils.displayMessage( performMessageDisplay, "ID_MESSAGE_1000");
				pageStatus = PageStatus.ERROR;
			}
			//	Username must be valid
			else if ( !User.isValidUserName( m_name))
			{
				ITMEConsoleUtils.displayMessage(performMessageDisplay, "ID_MESSAGE_1055");
				pageStatus = PageStatus.ERROR;
			}
			else
			{
			    try
			    {
	                Password passwordObject = new Password( m_password);
			    
			        // Password quality is only checked once the name is unique and valid. The name
			        // is passed so that the rules can take it into account.
			        User.validatePasswordLengthQuality( m_name, null, passwordObject);
			    }
			    catch( ItmeUserMgmtException iume)
                {
                    // This message is shown even when performMessageDisplay is false, unlike the
                    // other messages in this method.
                    ITMEConsoleUtils.displayMessageFromException( iume);
                    pageStatus = PageStatus.ERROR;
                }
			    catch( Exception e)
			    {
                    ITMEConsoleUtils.displayMessage( performMessageDisplay, "ID_MESSAGE_1009");

                    // The exception details and stack are logged only when FINEST logging is on.
                    // Otherwise a short line is logged without the password error.
                    if ( ITMEHomePageActivator.getLogger().isLoggable( Level.FINEST))
                    {
                        ITMEHomePageActivator.severe( CLASS, "validate",
                            "Validating the user password quality failed: ", e);
                    }
                    else
                    {
                        ITMEHomePageActivator.severe( CLASS, "validate",
                            "Validating the user password quality failed.");
                    }
                    
                    pageStatus = PageStatus.ERROR;
			    }
			    
			    //	Check Password & Confirm Password matches
			    if ( pageStatus == PageStatus.VALID && !m_password.equals( m_confirmationPassword))
			    {
			        // The match is checked only after the quality check has passed, so a weak
			        // password never reaches this message.
			        ITMEConsoleUtils.displayMessage( performMessageDisplay, "ID_MESSAGE_1006");
			        pageStatus = PageStatus.ERROR;
			    }
			}    
		}
		
		//	CREATE MODE & MODIFY MODE:
		
		if ( pageStatus == PageStatus.VALID)
		{		
  		    //  Check SshTimeout value
  		    //  SshTimeout values may be blank (=> valid)
  		    //  SshTimeout values may be an integer: string form => integer form OK (or trapped, & marked as invalid)
                   	    
		    if ( m_sshTimeout.trim().equals( ""))
		    {
		        //  Strip off any leading/trailing blank padding
		        m_sshTimeout = m_sshTimeout.trim();
                // A blank timeout is stored as "" and counts as valid, meaning no value was
                // entered.
                setSshTimeoutValid( true);
                pageStatus = PageStatus.VALID;
		    }
            else
	  		{
                try
                {
	  	            // Values past the int range, such as "99999999999", make this constructor
	  	            // throw NumberFormatException. They are reported below with the same range
	  	            // message as any other non-numeric text.
	  	            Integer sshTimeout = new Integer( m_sshTimeout);
	
                    // The bounds are public, non-final statics, so they are read on every call. A
                    // range change made at run time shows up here and in the message arguments.
                    if ( sshTimeout.intValue() < MIN_NUM_SHH_TIMEOUT)
                    {
			        ITMEConsoleUtils.displayMessage( performMessageDisplay,
                            "ID_MESSAGE_1069", MIN_NUM_SHH_TIMEOUT, MAX_NUM_SSH_TIMEOUT
                            );
                        setSshTimeoutValid( false);
                        pageStatus = PageStatus.ERROR;
                    }
                    else if ( sshTimeout.intValue() > MAX_NUM_SSH_TIMEOUT)
                    {
                        ITMEConsoleUtils.displayMessage( performMessageDisplay,
                            "ID_MESSAGE_1069", MIN_NUM_SHH_TIMEOUT, MAX_NUM_SSH_TIMEOUT
                            );
                        setSshTimeoutValid( false);
                        pageStatus = PageStatus.ERROR;
                    }
                    else
                        pageStatus = PageStatus.VALID;
                }
                catch ( NumberFormatException nfe)
                {
                    //  e.g. If entered "Hello World!"
                    ITMEConsoleUtils.displayMessage( performMessageDisplay, "ID_MESSAGE_1069",
                        MIN_NUM_SHH_TIMEOUT, MAX_NUM_SSH_TIMEOUT
                        );
                    setSshTimeoutValid( false);
                    pageStatus = PageStatus.ERROR;
                }
            }
		}

        return pageStatus;
	}
	
	//    Determines if the wizard page is hidden
	public boolean isHidden()
	{
        return false;
	}

	/** Returns m_name. */
	public String getName()
	{
        return this.m_name;
	}

	/** 
	 * Sets m_name.
	 * 
	 * @param name
	 */
	public void setName( String name)
	{
        this.m_name = name;
	}

	/** Returns m_description. */
	public String getDescription()
	{
        return this.m_description;
	}
    
	/** Sets m_description. */
	public void setDescription( String description)
	{
        this.m_description = description;
	}
	
	//Returns SshTimeout value
	public String getSshTimeout()
	{
        return this.m_sshTimeout;
	}
    
	/** Sets SshTimeout value */
	public void setSshTimeout( String sshTimeout)
	{
        this.m_sshTimeout = sshTimeout;
	}
		
	/** Sets m_disabled. */
	public void setDisabled( Boolean disabled)
	{
        this.m_disabled = disabled;
	}
	
	/** Returns m_disabled. */
	public Boolean getDisabled()
	{
        return this.m_disabled;
	}
	
	/** Sets m_passwordRendered. */
	public void setPasswordRendered( Boolean passwordRendered)
	{
        this.m_passwordRendered = passwordRendered;
	}
	
	/** Returns m_passwordRendered. */
	public Boolean getPasswordRendered()
	{
        return this.m_passwordRendered;
	}
	
	/** Sets m_passwordRequired. */
	public void setPasswordRequired( Boolean passwordRequired)
	{
        this.m_passwordRequired = passwordRequired;
	}
	
	/** Returns m_passwordRequired. */
	public Boolean getPasswordRequired()
	{
        return this.m_passwordRequired;
	}
	
	/** Sets m_confirmationPasswordRequired. */
	public void setConfirmationPasswordRequired( Boolean confirmationPasswordRequired)
	{
        this.m_confirmationPasswordRequired = confirmationPasswordRequired;
	}
	
	/** Returns m_confirmationPasswordRequired. */
	public Boolean getConfirmationPasswordRequired()
	{
        return this.m_confirmationPasswordRequired;
	}
	
	/** Returns m_password. */
	public String getUserPassword()
	{
	    return this.m_password;
	}

	/** Sets m_password. */
	public void setUserPassword( String userPassword)
	{
        this.m_password = userPassword;
	}

	/** Returns m_confirmationPassword. */
	public String getUserConfirmationPassword()
	{
        return this.m_confirmationPassword;
	}

	/** Sets m_confirmationPassword. */
	public void setUserConfirmationPassword( String userConfirmationPassword)
	{
        this.m_confirmationPassword = userConfirmationPassword;
	}
	
	/** Returns m_targetUser. */
	public IUser get_targetUser()
	{
        return this.m_targetUser;
	}
    
	/** Sets m_targetUser. */
	public void set_targetUser( IUser targetUser)
	{
        this.m_targetUser = targetUser;
	}    
	
	/** Expedient: reflect validity state back into the component */
	private void setSshTimeoutValid( boolean valid)
	{
		// The lookup can return null, for example when the current view has no such field. In that
		// case the validity flag is silently not reflected.
		UIInput fieldComponent = (UIInput)findComponentInRoot( "NameSshTimeout_Field");

		if ( null != fieldComponent)
			fieldComponent.setValid( valid);
	}
	
    // Returns m_passwordWarningRendered
	public boolean getPasswordWarningRendered()
    {
        return m_passwordWarningRendered;
    }
    	
	// Sets m_passwordWarningRendered
    public void setPasswordWarningRendered( boolean passwordWarningRendered)
    {
        // The warning text is rebuilt on every call, using the current locale and the branded
        // short product name. Calling this setter is therefore what fills m_passwordWarningString,
        // which starts as "".
        String shortProductName = BrandingService.getInstance().getGlobalizedString(
                ITMEConsoleUtils.getLocale(), "SHORT_PRODUCT_NAME");
        
        m_passwordWarningString = ITMEConsoleStringFetcher.getString(
                "PASSWORD_WARNING_MESSAGE_TEXT", ITMEConsoleUtils.getLocale(), shortProductName);

        m_passwordWarningRendered = passwordWarningRendered;
    }
    
    // Returns the m_passwordWarningString
    public String getPasswordWarningString()
    {
        return m_passwordWarningString;
    }
	
	/* Returns an instance of this backing bean 
	 * 
	 * @return An instance of this backing bean
	 */
	public static CreateUserWizardNamePageBean getInstance()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		
		Application application = context.getApplication();
		
		ValueBinding binding = application
				.createValueBinding("#{createUserWizardNamePageBean}");
		
		// This resolves through the managed bean name, so it returns the instance in the current
		// scope and may create one. It needs an active FacesContext, since no context leads to a
		// NullPointerException.
		return (CreateUserWizardNamePageBean) binding.getValue(context);
	}	
}
