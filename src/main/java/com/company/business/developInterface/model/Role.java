package com.company.business.developInterface.model;

/**
 * What the client library hands back: the same fields as the server's model.
 */
public class Role extends com.company.business.authority.model.Role {
}
