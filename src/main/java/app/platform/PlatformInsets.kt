package app.platform

/** The window insets a layout can be told about (AddressListView.apply); nothing reads members of it yet. */
class PlatformInsets
