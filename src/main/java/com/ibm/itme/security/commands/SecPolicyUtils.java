/*
 * Prints the per-element failure reasons held in a SecurityPolicyData. printReasons walks the
 * result list; for each entry it gets a message key from mapExceptionCodeToLable. It then formats
 * that key with the element's slot id string and the numeric code. The class holds no instance
 * state, so one instance can serve any number of calls.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.logging.Logger;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class SecPolicyUtils {
	
	static final String CLASS = SecPolicyUtils.class.getName();
	protected static Logger m_logger = FRMSecurityPlugin.getLogger(); 
	static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources"; 
	
	/**
	 * Prints the reason data for the failed CMMs one at a time.
	 * @param data the data object with the reasons
	 * @param helper the helper to print to
	 */
	public  void printReasons(SecurityPolicyData data,ITMECommandHelper helper){
		ArrayList<ChassisElementExceptionCodeData> reasons = data.getResultData();
		ChassisElementExceptionCodeData eCode=null;
		
		for (int i=0;i<reasons.size();i++){
			eCode = reasons.get(i);
			// The message takes two values in this order: the element's slot id string, then the
			// raw exception code.
			helper.printLine( MRIStringFetcher.getString(mapExceptionCodeToLable(eCode.getExceptionCode()),SECURITY_RESOURCE_BUNDLE,eCode.getElementId().getElementSlotIdString(),eCode.getExceptionCode()));
			helper.printLine("");
		}
		
	}
	
	/**
	 * Takes in an exception code and returns the key to the MRI resource to print the error
	 * @param code the exception code 
	 * @return the resource key
	 */
	protected  String mapExceptionCodeToLable(int code){
		String label="UNKOWN";
		if (code ==1){
			label = "CLI_DEVICE_CODE_01";
		}else if (code==2){
			label = "CLI_DEVICE_CODE_02";
        }else if (code==3){
        	label = "CLI_DEVICE_CODE_03";
        }else if (code==4){
        	label = "CLI_DEVICE_CODE_04";
        }else if (code==5){
        	label = "CLI_DEVICE_CODE_05";
        }else if (code==6){
        	label = "CLI_DEVICE_CODE_06";
        }else if (code==7){
        	label = "CLI_DEVICE_CODE_07";
        }else if (code==8){
        	label = "CLI_DEVICE_CODE_08";
        }else if (code==9){
        	label = "CLI_DEVICE_CODE_09";
        }else if (code==10){
        	label = "CLI_DEVICE_CODE_0A";
        }else if (code==11){
        	label = "CLI_DEVICE_CODE_0B";
        }else if (code==12){
        	label = "CLI_DEVICE_CODE_0C";
        }else if (code==25){
        	label = "CLI_DEVICE_CODE_19";
        }else if (code==13){
        	label = "CLI_DEVICE_CODE_0D";
        }else if (code==14){
        	label = "CLI_DEVICE_CODE_0E";
        }else if (code==15){
        	label = "CLI_DEVICE_CODE_0F";
        }else if (code==16){
        	label = "CLI_DEVICE_CODE_10";
        }else if (code==17){
        	label = "CLI_DEVICE_CODE_11";
        }else if (code==18){
        	label = "CLI_DEVICE_CODE_12";
        }else if (code==19){
        	label = "CLI_DEVICE_CODE_13";
        }else if (code==20){
        	label = "CLI_DEVICE_CODE_14";
        }else if (code==21){
        	label = "CLI_DEVICE_CODE_15";
        }else if (code==22){
        	label = "CLI_DEVICE_CODE_16";
        }else if (code==23){
        	label = "CLI_DEVICE_CODE_17";

		}else if (code==144){
			label = "CLI_DEVICE_CODE_90";
		}else if (code==145){
			label = "CLI_DEVICE_CODE_91";
		}else if (code==146){
			label = "CLI_DEVICE_CODE_92";
		}else if (code==147){
			label = "CLI_DEVICE_CODE_93";
		}else if (code==148){
			label = "CLI_DEVICE_CODE_94";
		}else if (code==149){
			label = "CLI_DEVICE_CODE_95";
		}else if (code==150){
			label = "CLI_DEVICE_CODE_96";
		}else if (code==151){
			label = "CLI_DEVICE_CODE_97";
		}else if (code==152){
			label = "CLI_DEVICE_CODE_98";
		}else if (code==153){
			label = "CLI_DEVICE_CODE_99";
		}else if (code==154){
			label = "CLI_DEVICE_CODE_9A";
		}else if (code==241){
			label = "CLI_DEVICE_CODE_F1";

		}else 	{
			// Every other value lands here, including 0, negative codes, 24, 26 to 143, 155 to 240
			// and anything above 241, so the caller always receives a key.
			label = "CLI_DEVICE_CODE_UNKNOWN";
		}
		
		
		return label;
	}
}
