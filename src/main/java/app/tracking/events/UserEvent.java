package app.tracking.events;

/**
 * One event produced for an endpoint.
 */
public class UserEvent
{
}
