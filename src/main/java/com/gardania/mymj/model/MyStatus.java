/*
 * Serializable model class with neither fields nor methods, holding no data.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

public class MyStatus implements Serializable {
}
