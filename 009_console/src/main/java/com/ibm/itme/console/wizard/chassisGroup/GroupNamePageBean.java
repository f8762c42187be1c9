package com.ibm.itme.console.wizard.chassisGroup;

public class GroupNamePageBean {
}
