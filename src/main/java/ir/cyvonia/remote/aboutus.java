package ir.cyvonia.remote;

/** The about screen. Only named as a field type in these files; its screen is not among them. */
public class aboutus {
}
