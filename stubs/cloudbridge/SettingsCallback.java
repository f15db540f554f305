// Stand-in for the Facebook SDK's Conversions API settings callback (renamed), which can't be had
// here: only the members the project calls.
package cloudbridge;

public class SettingsCallback {
}
