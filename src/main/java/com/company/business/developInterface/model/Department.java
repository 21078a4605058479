package com.company.business.developInterface.model;

/**
 * What the client library hands back: the same fields as the server's model.
 */
public class Department extends com.company.business.authority.model.Department {
}
