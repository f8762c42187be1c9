package com.ibm.itme.datamgmt.listeners;

public class ISDJobListener {
}
