package com.ibm.itme.console.wizard.agents;

public class WelcomePageBean {
}
