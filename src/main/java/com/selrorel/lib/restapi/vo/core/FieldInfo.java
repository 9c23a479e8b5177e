package com.selrorel.lib.restapi.vo.core;

import lombok.Getter;
import lombok.Setter;

/**
 * One parameter of an Api method, or one field of a value object, as the Swagger loader reads it
 * for the code templates.
 */
@Getter
@Setter
public class FieldInfo {
    private String name;
    private String type;
    private String format;
    private String in;
    private String description;
}
