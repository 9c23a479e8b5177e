package com.selrorel.lib.restapi.vo.core;

import java.io.Serializable;

/**
 * Common base of every value object the REST backends send; it carries no fields of its own.
 */
public class BaseValue implements Serializable {

    private static final long serialVersionUID = -1;
}
