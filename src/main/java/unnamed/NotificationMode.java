package unnamed;

/**
 * What the streaming service does with its notification when the player stops.
 */
public enum NotificationMode {
    RemoveNotifications, KeepNotifications, PlayerTimedout, ConnectionLost, ConnectionChanged
}
