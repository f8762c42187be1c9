package com.ibm.itme.datamgmt.impl;

public class ChassisInventoryThread {
}
