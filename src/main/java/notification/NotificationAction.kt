package notification

/** An action button of a push notification built by CommonIntentService; it carries no fields. */
class NotificationAction
