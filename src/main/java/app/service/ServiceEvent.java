package app.service;

/**
 * The customer-service state changed.
 */
public class ServiceEvent {
}
