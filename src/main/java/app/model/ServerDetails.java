/*
 * Public string fields describing one server's location, address and load.
 */
package app.model;

public class ServerDetails {

    public String id;
    public String country;
    public String city;
    public String ip;
    public String load;

}
