/*
 * Empty event class with no fields, so its type alone is the signal.
 */
package com.ml512.common.event;

public class LoginEvent {
}
