package com.ibm.itme.console.welcome.ng;

public class HAStepCollection extends com.ibm.itme.console.welcome.ng.AbstractStepCollection {
}
