package settings.prefs

/**
 * Angle unit of the trigonometric functions; the name is stored under "app_angle_type".
 */
enum class AngleType {
    DEG, RAD
}
