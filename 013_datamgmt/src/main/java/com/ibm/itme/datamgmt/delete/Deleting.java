package com.ibm.itme.datamgmt.delete;

public class Deleting {
}
