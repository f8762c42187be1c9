/*
 * Wraps a console task object as a navigation node and exposes its data as named string properties
 * for the navigator. Name, type and category values are captured once at construction. ID, page
 * UID, task type and the interactive flag are computed on each call from the task object and its
 * concrete class. getProperty maps each property key to one of those getters and wraps the result
 * in a NavProperty, and getProperties asks for all nine keys in a fixed order. Every method
 * reports entry, exit and thrown errors through ConsoleTrace, using a join point static part
 * declared just after that method.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.utils.DefaultDojoURLTask;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A CommonActionsNode is a node representation of a Task object.
 *
 */
public class CommonActionsNode extends NavNodeAdapter
{

	public final static String COMMON_ACTIONS_NODE_TYPE = "COMMON_ACTIONS_TYPE";
	
	protected static final String[] ICON_IDS = new String[3];

	private final static String CLASS = CommonActionsNode.class.getName();
	
	/**
	 * Nine property keys accepted by getProperty, declared in the same order getProperties emits
	 * them; a key outside this set makes getProperty return null.
	 */
	public final static String COMMON_ACTION_ID = "ACTION_ID";
	public final static String COMMON_ACTION_TYPE = "COMMON_ACTION_TYPE";
	public final static String COMMON_ACTION_NON_INTERACTIVE = "COMMON_ACTION_NON_INTERACTIVE";
	public final static String COMMON_ACTION_CATEGORY_ID = "COMMON_ACTION_CATEGORY_ID";
	public final static String COMMON_ACTION_CATEGORY_NAME = "COMMON_ACTION_CATEGORY_NAME";
	public final static String COMMON_ACTION_NAME = "COMMON_ACTION_NAME";
	public final static String COMMON_ACTION_PAGEUID = "TASK_PAGE_UID";
	public final static String COMMON_ACTION_TASK_TYPE = "TASK_TYPE";
	public final static String COMMON_ACTION_SOURCE_TOKEN_PARM = "SOURCE_TOKEN_PARM";
	
	static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";     

	/**
	 * Fields filled from the constructor arguments and returned exactly as given, so a null
	 * argument leaves the field null rather than empty.
	 */
	private String actionName;
	/**
	 * Stays an empty string unless the seven-argument constructor or setSourceTokenParm supplies a
	 * value.
	 */
	private String sourceTokenParm;
	private String actionType;
	private String actionCategoryName;
	private String actionCategoryId;
	private String actionNonInteractive;
	/**
	 * Held by reference; getActionId, getPageUID, getTaskType, getTaskURLParms and
	 * getActionNonInteractive all read it on every call, so their results follow whatever this
	 * object reports at that time.
	 */
	private ITask taskObject;
	
    // Builds the join point static parts used for tracing; declared before them so it is initialized first
    private static final Factory factory = new Factory("CommonActionsNode.java", CommonActionsNode.class);
	
	/**
	 * Creates a new instance 
	 * @param nodeId
	 */
	public CommonActionsNode(INavNodeId nodeId, String taskName, String taskType, String categoryId, String categoryName, ITask task)
	{
		
		// Java requires the parent constructor call first, so it runs before the join point exists
		// and lies outside the traced region.
		super(nodeId);
		// The join point carries all six arguments so the entry trace can record them.
		JoinPoint jp = Factory.makeJP(constructorStaticPart,this,this,new Object[]{nodeId, taskName, taskType, categoryId, categoryName, task});
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(jp); 
			// Every field starts as an empty string; only sourceTokenParm and actionNonInteractive
			// keep that value, because the lines below overwrite the other four.
			actionName = "";
			sourceTokenParm = "";
			actionType = "";
			actionCategoryName = "";
			actionCategoryId = "";
			actionNonInteractive = "";
			actionName = taskName;
			actionType = taskType;
			actionCategoryName = categoryName;
			actionCategoryId= categoryId;
			taskObject = task;
		} catch (Throwable e) {
			// The throwable is traced and rethrown unchanged; the try body throws only unchecked
			// exceptions, so Java's precise rethrow lets this compile without a throws clause.
			ConsoleTrace.aspectOf().traceThrows(constructorStaticPart, e);
			throw e;
		}

	}
	
	/**
	 * Creates a new instance with extra source token parameter
	 * @param nodeId
	 */
	public CommonActionsNode(INavNodeId nodeId, String taskName, String taskType, String categoryId, String categoryName, ITask task, String sourceTokenParm)
	{
		// Delegation runs the six-argument constructor first, including its own entry trace, so
		// one object produces two constructor entry traces; the token then replaces the empty
		// default set there.
		this(nodeId,taskName, taskType, categoryId,categoryName,task);
		// Built after the delegated call because Java allows no statement before this(...).
		JoinPoint jp = Factory.makeJP(constructorWithTokenStaticPart,this,this,new Object[]{nodeId, taskName, taskType, categoryId, categoryName, task,sourceTokenParm});
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(jp); 	
			// A null token is stored as null, replacing the empty string.
			this.sourceTokenParm = sourceTokenParm;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(constructorWithTokenStaticPart, e);
			throw e;
		}

	}
	
    /**
     * Though declared after the constructors, these static finals are set during class
     * initialization, before any instance is built; the descriptor strings list parameter types
     * and names separated by colons, in the constructor's parameter order.
     */
    private static final JoinPoint.StaticPart constructorStaticPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "com.ibm.usmi.console.navigator.model.INavNodeId:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.ibm.usmi.services.task.ITask:", "nodeId:taskName:taskType:categoryId:categoryName:task:", ""), 56);
    /**
     * Same descriptor as above with sourceTokenParm appended as the seventh parameter.
     */
    private static final JoinPoint.StaticPart constructorWithTokenStaticPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "com.ibm.usmi.console.navigator.model.INavNodeId:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.ibm.usmi.services.task.ITask:java.lang.String:", "nodeId:taskName:taskType:categoryId:categoryName:task:sourceTokenParm:", ""), 69);
	   
    @Override
	public List<INavProperty> getProperties()
	{
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getPropertiesStaticPart); 

			// A new list is built per call, so a caller changing it does not affect later results.
			List<INavProperty> properties = new ArrayList<INavProperty>();
       
			// Each getProperty call recomputes its value; every key here matches a branch in
			// getProperty, so the list always holds nine non-null entries.
			properties.add(getProperty(COMMON_ACTION_ID));
			properties.add(getProperty(COMMON_ACTION_TYPE));
			properties.add(getProperty(COMMON_ACTION_NON_INTERACTIVE));
			properties.add(getProperty(COMMON_ACTION_CATEGORY_ID));
			properties.add(getProperty(COMMON_ACTION_CATEGORY_NAME));
			properties.add(getProperty(COMMON_ACTION_NAME));
			properties.add(getProperty(COMMON_ACTION_PAGEUID));
			properties.add(getProperty(COMMON_ACTION_TASK_TYPE));
			properties.add(getProperty(COMMON_ACTION_SOURCE_TOKEN_PARM));
	
			// The whole list is passed to the exit trace as the result.
			ConsoleTrace.aspectOf().traceMethodExit(getPropertiesStaticPart, properties); 
			return properties;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getPropertiesStaticPart, e);
			throw e;
		}

	}
	
    private static final JoinPoint.EnclosingStaticPart getPropertiesStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.util.List"), 75);	 
    
	public String getActionId() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getActionIdStaticPart); 
			// Read from the task on each call rather than stored, so a null task raises
			// NullPointerException, which the catch traces and rethrows.
			String id =  taskObject.getTaskID();
			ConsoleTrace.aspectOf().traceMethodExit(getActionIdStaticPart, id); 
			return id;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getActionIdStaticPart, e);
			throw e;
		}
	}
	
    private static final JoinPoint.EnclosingStaticPart getActionIdStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getActionId", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 89);

	public String getActionName() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getActionNameStaticPart); 
			// Plain getters like this one trace exit with the field value before returning it.
			ConsoleTrace.aspectOf().traceMethodExit(getActionNameStaticPart, actionName); 
			return actionName;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getActionNameStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getActionNameStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getActionName", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 93);

	public String getActionType() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getActionTypeStaticPart); 
			ConsoleTrace.aspectOf().traceMethodExit(getActionTypeStaticPart, actionType); 
			return actionType;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getActionTypeStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getActionTypeStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getActionType", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 97);

	public String getActionCategoryName() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getActionCategoryNameStaticPart); 
			ConsoleTrace.aspectOf().traceMethodExit(getActionCategoryNameStaticPart, actionCategoryName);
			return actionCategoryName;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getActionCategoryNameStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getActionCategoryNameStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getActionCategoryName", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 101);

	public String getActionCategoryId() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getActionCategoryIdStaticPart); 
			ConsoleTrace.aspectOf().traceMethodExit(getActionCategoryIdStaticPart, actionCategoryId);
			return actionCategoryId;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getActionCategoryIdStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getActionCategoryIdStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getActionCategoryId", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 105);

	public ITask getTaskObject() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getTaskObjectStaticPart); 
			ConsoleTrace.aspectOf().traceMethodExit(getTaskObjectStaticPart, taskObject);
			// Returns the same reference passed to the constructor.
			return taskObject;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getTaskObjectStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getTaskObjectStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTaskObject", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "com.ibm.usmi.services.task.ITask"), 109);

	public String getActionNonInteractive() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getActionNonInteractiveStaticPart); 
			String nonInteractive;
			// instanceof is false for a null task, so only DefaultISCPageTask instances give
			// "false"; for example a DefaultDojoURLTask or a null task gives "true".
			if (taskObject instanceof com.ibm.usmi.console.utils.DefaultISCPageTask) {
				nonInteractive = "false";
			} else {
				nonInteractive = "true";
			}	
			ConsoleTrace.aspectOf().traceMethodExit(getActionNonInteractiveStaticPart, nonInteractive);
			return nonInteractive;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getActionNonInteractiveStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getActionNonInteractiveStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getActionNonInteractive", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 113);


	// Dojo URL tasks report their URL parameters in place of a page UID.
	public String getPageUID() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getPageUIDStaticPart); 
			// Empty string is the result for a null task and for any class other than the two
			// checked below.
			String pageUID = "";
			// The ISC page check comes first, so an object matching both types is handled as an
			// ISC page task.
			if (taskObject instanceof com.ibm.usmi.console.utils.DefaultISCPageTask) {
	            // The page UID is requested with a null argument.
	            pageUID = ((DefaultISCPageTask)taskObject).getPageUID(null);
			}
			else if (taskObject instanceof com.ibm.usmi.console.utils.DefaultDojoURLTask) {
				// A fresh activation context wrapping this task, with two null arguments and an
				// empty resource list, is what getURLParameters receives; it is rebuilt on every
				// call.
				List resources = new ArrayList();
				IUserInterfaceActivationContext activateContext = new UserInterfaceTaskActivation(taskObject, null, null, resources);
				pageUID = ((DefaultDojoURLTask)taskObject).getURLParameters(activateContext);
			}
			ConsoleTrace.aspectOf().traceMethodExit(getPageUIDStaticPart, pageUID);
			return pageUID;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getPageUIDStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getPageUIDStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getPageUID", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 119);

	public String getTaskType() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getTaskTypeStaticPart); 
			// "other" covers a null task and any task class besides the two named below; for
			// example a DefaultISCPageTask yields "DefaultISCPageTask".
			String taskType = "other";
			if (taskObject instanceof com.ibm.usmi.console.utils.DefaultISCPageTask) {
				taskType = "DefaultISCPageTask";
			} else if (taskObject instanceof com.ibm.usmi.console.utils.DefaultDojoURLTask) {
				taskType = "DefaultDojoURLTask";
		    }
			ConsoleTrace.aspectOf().traceMethodExit(getTaskTypeStaticPart, taskType);
			return taskType;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getTaskTypeStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getTaskTypeStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTaskType", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 130);

	public String getTaskURLParms() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getTaskURLParmsStaticPart); 
			// Yields "DefaultDojoURLTask" for Dojo URL tasks and "other" for everything else,
			// including ISC page tasks and a null task.
			String taskType = "other";
			if (taskObject instanceof com.ibm.usmi.console.utils.DefaultDojoURLTask) {
				taskType = "DefaultDojoURLTask";
		    }
			ConsoleTrace.aspectOf().traceMethodExit(getTaskURLParmsStaticPart, taskType);
			return taskType;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getTaskURLParmsStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getTaskURLParmsStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTaskURLParms", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 138);

	
	@Override
	public INavProperty getProperty(String propId) {
		// The join point records the requested key for the entry trace.
		JoinPoint jp = Factory.makeJP(getPropertyStaticPart,this,this,new Object[]{propId});
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(jp); 
	
			// Stays null when the key matches no branch, and that null is returned to the caller.
			INavProperty returnvalue = null;
		
			// equals is called on propId, so a null key throws NullPointerException, traced and
			// rethrown below.
			if (propId.equals(COMMON_ACTION_NAME))
			{
				// Each branch builds a NavProperty from the key, the getter's value, 0, this
				// class's loader and the console resource bundle name; only the value differs
				// between branches.
				returnvalue = new NavProperty(propId, getActionName(), 0,this.getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle"); 
			
			}
			else if (propId.equals(COMMON_ACTION_ID))
			{
				returnvalue = new NavProperty(propId, getActionId(), 0,this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			}
			else if (propId.equals(COMMON_ACTION_TYPE))
			{
				returnvalue = new NavProperty(propId, getActionType(), 0,this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			}
				else if (propId.equals(COMMON_ACTION_NON_INTERACTIVE))
			{
				returnvalue = new NavProperty(propId, getActionNonInteractive(), 0,this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			}
			else if (propId.equals(COMMON_ACTION_CATEGORY_ID))
			{
				returnvalue = new NavProperty(propId, getActionCategoryId(), 0,this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			}
			else if (propId.equals(COMMON_ACTION_CATEGORY_NAME))
			{
				returnvalue = new NavProperty(propId, getActionCategoryName(), 0,this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			}
			else if (propId.equals(COMMON_ACTION_PAGEUID))
			{
				// The page UID and task type branches compute their values from the task at call
				// time rather than from stored fields.
				returnvalue = new NavProperty(propId, getPageUID(), 0,this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			}
			else if (propId.equals(COMMON_ACTION_TASK_TYPE))
			{
				returnvalue = new NavProperty(propId, getTaskType(), 0,this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			} 
			else if (propId.equals(COMMON_ACTION_SOURCE_TOKEN_PARM))
			{
				returnvalue = new NavProperty(propId, getSourceTokenParm(), 0,this.getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			
			}
		
			// The exit trace receives the property, or null for an unrecognised key.
			ConsoleTrace.aspectOf().traceMethodExit(getPropertyStaticPart, returnvalue); 
			return returnvalue;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getPropertyStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getPropertyStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getProperty", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "java.lang.String:", "propId:", "", "com.ibm.usmi.console.navigator.model.INavProperty"), 144);
	@Override
	public String toString()
	{	
		try {
		    ConsoleTrace.aspectOf().traceMethodEntry(toStringStaticPart); 
			// Calls getActionId and getPageUID, so this output also produces their traces and
			// fails like them on a null task; the task ID appears twice, once through getActionId
			// and once read directly.
			String returnvalue = "Action Name: " + actionName + ", Action ID: " + getActionId() + ", Task ID: " + taskObject.getTaskID() + ", Action Type: " + actionType + ", Category Name: " + actionCategoryName + ", Category ID: " + actionCategoryId + ", Page UID: " + getPageUID();
			ConsoleTrace.aspectOf().traceMethodExit(toStringStaticPart, returnvalue); 
			return returnvalue;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(toStringStaticPart, e);
			throw e;
		}
	}
	private static final JoinPoint.EnclosingStaticPart toStringStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "toString", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 178);
    

	
	public String getSourceTokenParm() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(getSourceTokenParmStaticPart); 
			ConsoleTrace.aspectOf().traceMethodExit(getSourceTokenParmStaticPart, sourceTokenParm); 
			// Empty string by default; null only if null was passed to the seven-argument
			// constructor or the setter.
			return sourceTokenParm;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(getSourceTokenParmStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart getSourceTokenParmStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSourceTokenParm", "com.ibm.itme.console.model.nextgen.CommonActionsNode", "", "", "", "java.lang.String"), 184);

	public void setSourceTokenParm(String sourceTokenParm) {
		JoinPoint jp = Factory.makeJP(setSourceTokenParmStaticPart,this,this,new Object[]{sourceTokenParm});
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(jp);
			// Overwrites whatever either constructor stored, with no check for null or empty
			// values.
			this.sourceTokenParm = sourceTokenParm;
			// Exit is traced with null as the result because the method returns nothing.
			ConsoleTrace.aspectOf().traceMethodExit(setSourceTokenParmStaticPart, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(setSourceTokenParmStaticPart, e);
			throw e;
		}
	}
    private static final JoinPoint.EnclosingStaticPart setSourceTokenParmStaticPart = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setSourceTokenParm","com.ibm.itme.console.model.nextgen.CommonActionsNode",    "java.lang.String:","sourceTokenParm:",
                                                                                                      "",
                                                                                                      "void"), 188);
 

}
