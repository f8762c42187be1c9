package com.ibm.itme.console.wizard.mcConfig;

public class WelcomePageBean {
}
