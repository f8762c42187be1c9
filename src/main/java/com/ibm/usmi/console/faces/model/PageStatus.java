package com.ibm.usmi.console.faces.model;

/**
 * The Status object contains status details for a Page
 */

public final class PageStatus 
{
	/**
	 * This severity value indicates that the page is valid
	 */
	public final static int SEVERITY_VAL_VALID = 0;
	
	/**
	 * This severity value indicates that the page has warnings
	 */
	public final static int SEVERITY_VAL_WARNING = SEVERITY_VAL_VALID + 1;
	
	/**
	 * This severity value indicates that the page has errors
	 */
	public final static int SEVERITY_VAL_ERROR = SEVERITY_VAL_WARNING + 1;
	
	// For valid pages
	public static final PageStatus VALID 								= new PageStatus(SEVERITY_VAL_VALID,true,true);
	
	// For pages that just have a warning and can exit and continue
	public static final PageStatus WARNING 								= new PageStatus(SEVERITY_VAL_WARNING,true,true);
	
	// For pages that have warnings and the user must correct to proceed
	public static final PageStatus WARNING_PROHIBIT_PAGE_CHANGE			= new PageStatus(SEVERITY_VAL_WARNING,false,false);
	
	// For pages that have errors that must be fixed but do not prohibit completing without correcting
	public static final PageStatus ERROR_ALLOW_COMPLETION				= new PageStatus(SEVERITY_VAL_ERROR,true,true);
	
	// For pages that have error messages that prohibit completing but not switching tabs on other pages
	public static final PageStatus ERROR_ALLOW_PAGE_CHANGE				= new PageStatus(SEVERITY_VAL_ERROR,true,false);
	
	// For pages that have errors and prohibit completing and tab changing
	public static final PageStatus ERROR 								= new PageStatus(SEVERITY_VAL_ERROR,false,false);
	
	/**
	 * Severity values go up with seriousness: valid 0, warning 1, error 2.
	 */
	int m_severity = SEVERITY_VAL_VALID;
	boolean m_allowPageChange = true;
	boolean m_allowCompletion = true;
	
	/**
	 * Only the constants and combineStatus create instances, so callers can only use the fixed
	 * statuses and their combinations.
	 */
	private PageStatus()
	{
	}

	private PageStatus(int severity, boolean allowPageChange, boolean allowComplete)
	{
		m_severity = severity;
		m_allowPageChange = allowPageChange;
		m_allowCompletion = allowComplete;
	}
	
	/**
	 * This method returns whether or not the user should be allowed to move to another page
	 */
	public boolean isAllowPageChange()
	{
		return m_allowPageChange;
	}
	
	/**
	 * This method returns whether or not the user should be allowed to complete
	 */
	public boolean isAllowCompletion()
	{
		return m_allowCompletion;
	}
	
	/**
	 * This method returns the severity level of the status
	 */
	public int getSeverity()
	{
		return m_severity;
	}
	
	/**
	 * This method returns whether or not the page has any errors
	 */
	public boolean isError()
	{
		return (m_severity == SEVERITY_VAL_ERROR);
	}
	
	/**
	 * This method returns whether or not the page has any warnings
	 */
	public boolean isWarning()
	{
		return (m_severity == SEVERITY_VAL_WARNING);
	}
	
	/**
	 * This method returns whether or not the page is valid
	 */
	public boolean isValid()
	{
		return (m_severity == SEVERITY_VAL_VALID);
	}
	
	/**
	 * Gives the higher severity of the two, and each permission only if both statuses allow it.
	 * ERROR_ALLOW_COMPLETION with WARNING_PROHIBIT_PAGE_CHANGE gives error severity with neither
	 * page change nor completion allowed.
	 */
	public static PageStatus combineStatus(PageStatus status1,PageStatus status2)
	{
		PageStatus newStatus = new PageStatus(status1.m_severity,status1.m_allowPageChange,status1.m_allowCompletion);
		
		if(status2.m_severity > newStatus.m_severity){
			newStatus.m_severity = status2.m_severity;
		}
		
		if(!status2.isAllowPageChange())
			newStatus.m_allowPageChange = false;
		
		if(!status2.isAllowCompletion())
			newStatus.m_allowCompletion = false;
		
		return newStatus;
	}
}
