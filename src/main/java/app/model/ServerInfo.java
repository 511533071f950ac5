/*
 * Public string pair giving a server's name and host, with no checks.
 */
package app.model;

public class ServerInfo {

    public String name;
    public String host;

}
