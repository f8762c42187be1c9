package com.ibm.itme.console.welcome.ng;

public class FSMManageChassisStepCollection extends com.ibm.itme.console.welcome.ng.AbstractStepCollection {
}
