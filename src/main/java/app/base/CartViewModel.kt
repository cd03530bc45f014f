package app.base

/** Marks a screen whose status bar BaseActivity paints white with dark icons. */
interface CartViewModel
