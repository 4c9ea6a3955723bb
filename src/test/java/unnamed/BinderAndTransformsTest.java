/*
 * Checks two helper layers. First, RemoteProxy and RemoteStub subclasses exchange a call through a
 * Parcel, and a wrong interface token is refused. Second, three bitsliced transforms over
 * BitslicedState treat each of the 64 bit lanes of every long field independently. The lane test
 * reads and writes the long fields by reflection. It compares one run over random data in all
 * lanes against runs where only a single lane holds that data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The binder helpers carry a call to their stub, and the bitsliced transforms keep their lanes apart.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderAndTransformsTest {

    private static final String DESCRIPTOR = "unnamed.Counter";

    /** A stub that adds the number it is sent to its total. */
    static class CounterStub extends RemoteStub {
        int total;

        CounterStub() {
            super(DESCRIPTOR);
        }

        /**
         * Reads the amount, adds it, and returns true with an empty reply, whatever the code.
         */
        @Override
        protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
            total += data.readInt();
            reply.writeNoException();
            return true;
        }
    }

    static class CounterProxy extends RemoteProxy {
        CounterProxy(IBinder binder, String descriptor) {
            super(binder, descriptor);
        }

        void add(int amount) throws RemoteException {
            // The request parcel comes from the base class, and only the amount is written to it
            // afterwards.
            Parcel request = obtainRequestParcel();
            request.writeInt(amount);
            transact(1, request);
        }
    }

    @Test
    public void aProxyCallReachesTheStubAndAWrongTokenIsRefused() throws Exception {
        CounterStub stub = new CounterStub();
        // The stub is passed straight in as the IBinder, so transact runs in-process with no real
        // binder between them.
        new CounterProxy(stub, DESCRIPTOR).add(5);
        new CounterProxy(stub, DESCRIPTOR).add(2);
        assertEquals(7, stub.total);
        // A proxy with another descriptor throws SecurityException, and the total stays 7, so the
        // token is rejected before dispatchTransact runs.
        assertThrows(SecurityException.class, () -> new CounterProxy(stub, "someone.Else").add(1));
        assertEquals(7, stub.total);
    }

    private static List<Field> fields() {
        // Every long field of BitslicedState, in a single list. Both the random fill and the
        // comparisons use this same list, so field order is consistent throughout one test.
        List<Field> fields = new ArrayList<>();
        for (Field field : BitslicedState.class.getDeclaredFields()) {
            if (field.getType() == long.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Runs the transform on random lanes at once, then on each of some lanes alone, and compares. */
    private static void assertLanesIndependent(Function<BitslicedState, BlockTransform> transform) throws Exception {
        List<Field> fields = fields();
        // The fixed seed makes the input identical on every run.
        Random random = new Random(42);
        BitslicedState all = new BitslicedState();
        for (Field field : fields) {
            field.setLong(all, random.nextLong());
        }
        long[] input = new long[fields.size()];
        for (int i = 0; i < input.length; i++) {
            input[i] = fields.get(i).getLong(all);
        }
        // The transform is applied with two null arguments and changes the state in place.
        transform.apply(all).apply(null, null);
        boolean changed = false;
        for (int i = 0; i < input.length; i++) {
            changed |= fields.get(i).getLong(all) != input[i];
        }
        // Without a change, the lane comparison would pass trivially, so the test first requires
        // that something changed.
        assertTrue(changed);
        // Lanes 0, 21 and 63 cover the lowest bit, a middle bit and the sign bit. For lane 21, bit
        // = 1L << 21 = 2097152.
        for (int lane : new int[]{0, 21, 63}) {
            long bit = 1L << lane;
            BitslicedState one = new BitslicedState();
            for (int i = 0; i < input.length; i++) {
                // In each field, only the chosen lane keeps its input bit and all other lanes are
                // zero. If the transform mixed lanes, those zeros would change the result in that
                // lane.
                fields.get(i).setLong(one, input[i] & bit);
            }
            transform.apply(one).apply(null, null);
            for (Field field : fields) {
                assertEquals(field.getName() + " lane " + lane, field.getLong(all) & bit, field.getLong(one) & bit);
            }
        }
    }

    @Test
    public void eachTransformComputesEveryLaneOnItsOwn() throws Exception {
        // Each constructor that takes a BitslicedState serves as the factory, which wraps a fresh
        // transform around the state it is given.
        assertLanesIndependent(BitsliceRound::new);
        assertLanesIndependent(SboxTransform::new);
        assertLanesIndependent(KeccakPermutation::new);
    }
}
