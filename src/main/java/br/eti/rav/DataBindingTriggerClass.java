/*
 * Declares an empty public class with no fields, methods or state.
 */
package br.eti.rav;

public class DataBindingTriggerClass {
}
