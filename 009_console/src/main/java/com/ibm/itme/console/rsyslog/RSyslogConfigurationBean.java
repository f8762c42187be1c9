package com.ibm.itme.console.rsyslog;

public class RSyslogConfigurationBean {
}
