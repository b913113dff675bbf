/*
 * Declares an empty class with no fields or methods.
 */
package me.dallanex.adminshop;

public class Wertvolles {

}
