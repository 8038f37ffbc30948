/*
 * Serializable model class that declares no fields or methods at all.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

public class MainAdModel implements Serializable {
}
