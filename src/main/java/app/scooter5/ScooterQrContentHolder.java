package app.scooter5;

public abstract class ScooterQrContentHolder {
    public static final n2.b_2 lambdaA;
    public static final n2.b_2 lambdaB;
    public static final n2.b_2 lambdaC;

    static {
        // One wrapper per instance, created in the order A, B, C, each with its own fixed key.
        ScooterQrContent contentA = ScooterQrContent.instanceA;
        lambdaA = new n2.b_2(contentA, false, 344717758);
        ScooterQrContent contentB = ScooterQrContent.instanceB;
        lambdaB = new n2.b_2(contentB, false, 962837510);
        ScooterQrContent contentC = ScooterQrContent.instanceC;
        lambdaC = new n2.b_2(contentC, false, -825435247);
    }

}
