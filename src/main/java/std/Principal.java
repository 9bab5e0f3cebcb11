package std;

public class Principal {

    public static void main(String[] args) {        
        // Constructing the Master starts both of its threads, so no reference to it is kept.
        new Master();//inicia o MASTER
    }
    
}
