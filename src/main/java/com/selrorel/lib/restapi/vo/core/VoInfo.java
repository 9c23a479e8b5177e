package com.selrorel.lib.restapi.vo.core;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One value object as the Swagger loader reads it for the code templates.
 */
@Getter
@Setter
public class VoInfo {
    private String name;
    private List<FieldInfo> fields;
}
