package com.selrorel.lib.restapi.vo.core;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One Api method as the Swagger loader reads it for the code templates.
 */
@Getter
@Setter
public class MethodInfo {
    private String url;
    private String type;
    private String name;
    private String description;
    private String tags;
    private List<FieldInfo> fields;
    private String returnTypeName;
    private String returnBeanName;
}
