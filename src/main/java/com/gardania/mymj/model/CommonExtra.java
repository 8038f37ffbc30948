/*
 * Serializable model class with no fields or methods, so it carries no data.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

public class CommonExtra implements Serializable {
}
