/*
 * Empty Serializable root that the model classes extend, so they inherit serializability.
 */
package com.sylavex.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
