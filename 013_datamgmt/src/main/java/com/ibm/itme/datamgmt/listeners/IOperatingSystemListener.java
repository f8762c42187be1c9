package com.ibm.itme.datamgmt.listeners;

public interface IOperatingSystemListener {
}
