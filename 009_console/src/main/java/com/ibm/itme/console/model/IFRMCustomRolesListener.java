package com.ibm.itme.console.model;

public interface IFRMCustomRolesListener {
}
