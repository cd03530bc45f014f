package notification

/** A person attached to a push notification built by CommonIntentService; it carries no fields. */
class PersonItem
