package com.ibm.itme.datamgmt.os;

public class OperatingSystem {
}
